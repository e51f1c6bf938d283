/*
 * Builds and updates the window of a simulation that draws a marker at (x, y), a second marker at
 * the same x but height y1, velocity arrows, a trace and labels, all bound by name to fields of
 * the model. The constructor links model and view, resets the model, builds the element tree once
 * on the Swing event thread through createControl, and then registers a listener for each model
 * variable. Values flow from model to widgets in propagateValues and back through read(String),
 * which copies one named value into the matching model field. A per-variable flag, cleared by
 * blockVariable and set again by read or reset, keeps propagateValues from overwriting a widget
 * whose value has not yet been read back.
 */
package users.Eg.ahmed.circularMotionProjection_pkg;

class circularMotionProjectionView extends org.colos.ejs.library.control.EjsControl
	implements org.colos.ejs.library.View 
{
	/**
	 * The simulation whose playing and paused state is pushed to the view as _isPlaying and
	 * _isPaused, and through which text properties are passed to translateString.
	 */
	private circularMotionProjectionSimulation _simulation = null;
	/**
	 * The model whose public fields are read and written directly by name in read(String) and
	 * propagateValues; it gets a back reference to this view in the constructor.
	 */
	private circularMotionProjection _model = null;
	
	// Variables of the view
	public java.awt.Component drawingFrame;
	/**
	 * Public element fields are filled only inside createControl, so they stay null until that
	 * method has run on the event thread.
	 */
	public org.opensourcephysics.drawing2d.DrawingPanel2D drawingPanel;
	public org.opensourcephysics.drawing2d.ElementShape shape2D;
	public org.opensourcephysics.drawing2d.ElementSegment segment;
	public org.opensourcephysics.drawing2d.ElementShape shape;
	public org.opensourcephysics.drawing2d.ElementShape shape2;
	public org.opensourcephysics.drawing2d.ElementArrow arrow;
	public org.opensourcephysics.drawing2d.ElementArrow arrow2;
	public org.opensourcephysics.displayejs.InteractiveTrace trace;
	public org.opensourcephysics.drawing2d.ElementText text;
	public org.opensourcephysics.drawing2d.ElementSegment segment2;
	public javax.swing.JPanel panel;
	public javax.swing.JPanel buttonsPanel;
	public javax.swing.JButton playPauseButton;
	public javax.swing.JButton resetButton;
	public javax.swing.JPanel panel2;
	public org.colos.ejs.library.control.swing.JSliderDouble sliderfps;

	public circularMotionProjectionView(circularMotionProjectionSimulation simulation, String mainWindowName, java.awt.Frame frame) {
		super(simulation,mainWindowName,frame);
		// Of the simulation and model
		_simulation = simulation;
		// The cast assumes the simulation's model is a circularMotionProjection; any other model
		// type makes the constructor fail with a ClassCastException here.
		_model = (circularMotionProjection) simulation.getModel();
		// The back reference is set before _resetModel runs, so model code executed during the
		// reset can already reach this view.
		_model._view = this;
		// Add targets, creates data and reset the model
		addTarget ("_simulation", _simulation);
		// The target names registered here are the prefixes used by the action strings in
		// createControl, such as "_model._onExit()", so they must match exactly.
		addTarget ("_model", _model);
		// The model is reset before initialize and before createControl, so the first values the
		// elements bind to are the model's reset values.
		_model._resetModel();
		initialize();
		// And lets go
		setUpdateSimulation(false);
		// The codebase comes from the jnlp.codebase system property; when the property is absent
		// or not a valid URL the constructor throws inside the try, and the empty catch leaves the
		// call skipped so construction goes on.
		try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } 
			catch (Exception exc) {} // Just ignore the expection
		update();
		// Swing components must be built on the event dispatch thread, so createControl runs
		// directly when already there and otherwise through invokeAndWait, which blocks until the
		// elements exist.
		if (javax.swing.SwingUtilities.isEventDispatchThread()) 
			createControl();
		else try {
			// If createControl throws or the wait is interrupted, the stack trace is printed and
			// construction continues, possibly with some element fields still null.
			javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
				public void run() { createControl(); }
			});
		}	catch (java.lang.reflect.InvocationTargetException exc) {exc.printStackTrace(); }
			catch (java.lang.InterruptedException exc) {exc.printStackTrace(); }
		// Menu entries are added only after createControl, because they depend on the elements
		// already registered.
		addElementsMenuEntries();
		// This second update pushes model values into the newly created elements before simulation
		// updates are switched on.
		update();
		setUpdateSimulation(true);
		// Add listeners
		addListener("t","apply(\"t\")");
		addListener("dt","apply(\"dt\")");
		addListener("range","apply(\"range\")");
		addListener("xmin","apply(\"xmin\")");
		addListener("xmax","apply(\"xmax\")");
		addListener("ymin","apply(\"ymin\")");
		addListener("ymax","apply(\"ymax\")");
		addListener("size","apply(\"size\")");
		addListener("pi","apply(\"pi\")");
		addListener("stroke","apply(\"stroke\")");
		addListener("npt","apply(\"npt\")");
		addListener("psize","apply(\"psize\")");
		addListener("fps","apply(\"fps\")");
		addListener("R","apply(\"R\")");
		addListener("D","apply(\"D\")");
		addListener("T","apply(\"T\")");
		addListener("w","apply(\"w\")");
		addListener("c","apply(\"c\")");
		addListener("x","apply(\"x\")");
		addListener("y","apply(\"y\")");
		addListener("y1","apply(\"y1\")");
		addListener("v","apply(\"v\")");
		addListener("vx","apply(\"vx\")");
		addListener("vy","apply(\"vy\")");
		addListener("vcst","apply(\"vcst\")");
	}

	/**
	 * The no-argument form does nothing; values come back to the model only one name at a time
	 * through read(String).
	 */
	public void read() { }
	/** 
	 * Read the value of a variable from the view and set it in the model
	 * @param _name the name of the variable
	 */
	public void read(String _name) {
		// Each branch copies the view's current value into the model field of the same name and
		// sets that variable's flag to true again, undoing any earlier blockVariable. An unknown
		// name matches no branch and changes nothing.
		if ("t".equals(_name)) { _model.t = getDouble("t"); __t_canBeChanged__ = true; }
		if ("dt".equals(_name)) { _model.dt = getDouble("dt"); __dt_canBeChanged__ = true; }
		if ("range".equals(_name)) { _model.range = getDouble("range"); __range_canBeChanged__ = true; }
		if ("xmin".equals(_name)) { _model.xmin = getDouble("xmin"); __xmin_canBeChanged__ = true; }
		if ("xmax".equals(_name)) { _model.xmax = getDouble("xmax"); __xmax_canBeChanged__ = true; }
		if ("ymin".equals(_name)) { _model.ymin = getDouble("ymin"); __ymin_canBeChanged__ = true; }
		if ("ymax".equals(_name)) { _model.ymax = getDouble("ymax"); __ymax_canBeChanged__ = true; }
		if ("size".equals(_name)) { _model.size = getDouble("size"); __size_canBeChanged__ = true; }
		if ("pi".equals(_name)) { _model.pi = getDouble("pi"); __pi_canBeChanged__ = true; }
		if ("stroke".equals(_name)) { _model.stroke = getDouble("stroke"); __stroke_canBeChanged__ = true; }
		// npt, psize and fps are int fields in the model, so they are read with getInt while every
		// other variable is read with getDouble.
		if ("npt".equals(_name)) { _model.npt = getInt("npt"); __npt_canBeChanged__ = true; }
		if ("psize".equals(_name)) { _model.psize = getInt("psize"); __psize_canBeChanged__ = true; }
		if ("fps".equals(_name)) { _model.fps = getInt("fps"); __fps_canBeChanged__ = true; }
		if ("R".equals(_name)) { _model.R = getDouble("R"); __R_canBeChanged__ = true; }
		if ("D".equals(_name)) { _model.D = getDouble("D"); __D_canBeChanged__ = true; }
		if ("T".equals(_name)) { _model.T = getDouble("T"); __T_canBeChanged__ = true; }
		if ("w".equals(_name)) { _model.w = getDouble("w"); __w_canBeChanged__ = true; }
		if ("c".equals(_name)) { _model.c = getDouble("c"); __c_canBeChanged__ = true; }
		if ("x".equals(_name)) { _model.x = getDouble("x"); __x_canBeChanged__ = true; }
		if ("y".equals(_name)) { _model.y = getDouble("y"); __y_canBeChanged__ = true; }
		if ("y1".equals(_name)) { _model.y1 = getDouble("y1"); __y1_canBeChanged__ = true; }
		if ("v".equals(_name)) { _model.v = getDouble("v"); __v_canBeChanged__ = true; }
		if ("vx".equals(_name)) { _model.vx = getDouble("vx"); __vx_canBeChanged__ = true; }
		if ("vy".equals(_name)) { _model.vy = getDouble("vy"); __vy_canBeChanged__ = true; }
		if ("vcst".equals(_name)) { _model.vcst = getDouble("vcst"); __vcst_canBeChanged__ = true; }
	}

	/** 
	 * Whether the model value of each variable may be pushed to the view
	 */
	private boolean __t_canBeChanged__ = true;
	/**
	 * Each flag starts true, is set false only by blockVariable, and is set true again by read for
	 * the same name or by reset for all names.
	 */
	private boolean __dt_canBeChanged__ = true;
	private boolean __range_canBeChanged__ = true;
	private boolean __xmin_canBeChanged__ = true;
	private boolean __xmax_canBeChanged__ = true;
	private boolean __ymin_canBeChanged__ = true;
	private boolean __ymax_canBeChanged__ = true;
	private boolean __size_canBeChanged__ = true;
	private boolean __pi_canBeChanged__ = true;
	private boolean __stroke_canBeChanged__ = true;
	private boolean __npt_canBeChanged__ = true;
	private boolean __psize_canBeChanged__ = true;
	private boolean __fps_canBeChanged__ = true;
	private boolean __R_canBeChanged__ = true;
	private boolean __D_canBeChanged__ = true;
	private boolean __T_canBeChanged__ = true;
	private boolean __w_canBeChanged__ = true;
	private boolean __c_canBeChanged__ = true;
	private boolean __x_canBeChanged__ = true;
	private boolean __y_canBeChanged__ = true;
	private boolean __y1_canBeChanged__ = true;
	private boolean __v_canBeChanged__ = true;
	private boolean __vx_canBeChanged__ = true;
	private boolean __vy_canBeChanged__ = true;
	private boolean __vcst_canBeChanged__ = true;

	/**
	 * Pushes every model value whose flag is still true into the view. For example, after
	 * blockVariable("fps") the slider is not reset to the model's old fps on each pass; once
	 * read("fps") stores the slider value in _model.fps, the flag is true and fps is pushed again.
	 */
	@Override
	public void propagateValues() {
		// The play and pause states are always pushed, with no flag, since the play/pause button
		// is bound to _isPaused.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		if (__t_canBeChanged__) setValue("t",_model.t);
		if (__dt_canBeChanged__) setValue("dt",_model.dt);
		if (__range_canBeChanged__) setValue("range",_model.range);
		if (__xmin_canBeChanged__) setValue("xmin",_model.xmin);
		if (__xmax_canBeChanged__) setValue("xmax",_model.xmax);
		if (__ymin_canBeChanged__) setValue("ymin",_model.ymin);
		if (__ymax_canBeChanged__) setValue("ymax",_model.ymax);
		if (__size_canBeChanged__) setValue("size",_model.size);
		if (__pi_canBeChanged__) setValue("pi",_model.pi);
		if (__stroke_canBeChanged__) setValue("stroke",_model.stroke);
		if (__npt_canBeChanged__) setValue("npt",_model.npt);
		if (__psize_canBeChanged__) setValue("psize",_model.psize);
		if (__fps_canBeChanged__) setValue("fps",_model.fps);
		if (__R_canBeChanged__) setValue("R",_model.R);
		if (__D_canBeChanged__) setValue("D",_model.D);
		if (__T_canBeChanged__) setValue("T",_model.T);
		if (__w_canBeChanged__) setValue("w",_model.w);
		if (__c_canBeChanged__) setValue("c",_model.c);
		if (__x_canBeChanged__) setValue("x",_model.x);
		if (__y_canBeChanged__) setValue("y",_model.y);
		if (__y1_canBeChanged__) setValue("y1",_model.y1);
		if (__v_canBeChanged__) setValue("v",_model.v);
		if (__vx_canBeChanged__) setValue("vx",_model.vx);
		if (__vy_canBeChanged__) setValue("vy",_model.vy);
		if (__vcst_canBeChanged__) setValue("vcst",_model.vcst);
	}
	/**
	 * Forbids to change the value of a variable in the view
	 * until it is read back from the view
	 * @param _name the name of the variable
	 */
	public void blockVariable(String _name) {
		// Sets the flag of the named variable to false so propagateValues stops writing that
		// variable into the view until read or reset sets it true again; a name not listed here is
		// ignored.
		if ("t".equals(_name)) __t_canBeChanged__ =false;
		if ("dt".equals(_name)) __dt_canBeChanged__ =false;
		if ("range".equals(_name)) __range_canBeChanged__ =false;
		if ("xmin".equals(_name)) __xmin_canBeChanged__ =false;
		if ("xmax".equals(_name)) __xmax_canBeChanged__ =false;
		if ("ymin".equals(_name)) __ymin_canBeChanged__ =false;
		if ("ymax".equals(_name)) __ymax_canBeChanged__ =false;
		if ("size".equals(_name)) __size_canBeChanged__ =false;
		if ("pi".equals(_name)) __pi_canBeChanged__ =false;
		if ("stroke".equals(_name)) __stroke_canBeChanged__ =false;
		if ("npt".equals(_name)) __npt_canBeChanged__ =false;
		if ("psize".equals(_name)) __psize_canBeChanged__ =false;
		if ("fps".equals(_name)) __fps_canBeChanged__ =false;
		if ("R".equals(_name)) __R_canBeChanged__ =false;
		if ("D".equals(_name)) __D_canBeChanged__ =false;
		if ("T".equals(_name)) __T_canBeChanged__ =false;
		if ("w".equals(_name)) __w_canBeChanged__ =false;
		if ("c".equals(_name)) __c_canBeChanged__ =false;
		if ("x".equals(_name)) __x_canBeChanged__ =false;
		if ("y".equals(_name)) __y_canBeChanged__ =false;
		if ("y1".equals(_name)) __y1_canBeChanged__ =false;
		if ("v".equals(_name)) __v_canBeChanged__ =false;
		if ("vx".equals(_name)) __vx_canBeChanged__ =false;
		if ("vy".equals(_name)) __vy_canBeChanged__ =false;
		if ("vcst".equals(_name)) __vcst_canBeChanged__ =false;
	}

	/**
	 * Creates every view element in parent-before-child order, since each child names its parent
	 * by the string given to addElement. A property value that is a variable name such as "xmin"
	 * binds the property to that model field, and a value wrapped in percent signs binds it to the
	 * result of the named model method.
	 */
	private void createControl() {
		// An invisible frame is added first, before the visible drawing frame and its children.
		addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_")
				.setProperty("waitForReset","true")
				.setProperty("visible","false")
				.setProperty("background","green")
				.setProperty("size","100,100");
		// Closing this frame exits, and the onExit action calls the model's _onExit method; title
		// and size are passed through translateString with their keys.
		drawingFrame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"drawingFrame")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("exit","true")
				.setProperty("onExit","_model._onExit()")
				.setProperty("waitForReset","true")
				.setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\""))
				.setProperty("layout","border")
				.setProperty("visible","true")
				.setProperty("size",_simulation.translateString("View.drawingFrame.size","\"461,426\""))
				.getObject();
		// Autoscaling is off and the axis limits are bound to xmin, xmax, ymin and ymax, so the
		// visible area changes only when those model fields change; square keeps x and y units
		// equal in length.
		drawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlDrawingPanel(),"drawingPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","drawingFrame")
				.setProperty("autoscaleX","false")
				.setProperty("autoscaleY","false")
				.setProperty("minimumX","xmin")
				.setProperty("maximumX","xmax")
				.setProperty("minimumY","ymin")
				.setProperty("maximumY","ymax")
				.setProperty("square","true")
				.setProperty("background","200,220,208")
				.getObject();
		// The outline uses D for both width and height and has no fill, so only its red border is
		// drawn behind the moving elements.
		shape2D = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(),"shape2D")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","drawingPanel")
				.setProperty("sizeX","D")
				.setProperty("sizeY","D")
				.setProperty("lineColor","192,0,0")
				.setProperty("fillColor","null")
				.setProperty("lineWidth","1.75")
				.getObject();
		// With sizeX fixed at 0 this segment is vertical, starting at (x, y), and its length comes
		// from the model method bound to sizeY.
		segment = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new org.colos.ejs.library.control.drawing2d.ControlSegment2D(),"segment")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","drawingPanel")
				.setProperty("x","x")
				.setProperty("y","y")
				.setProperty("sizeX","0")
				.setProperty("sizeY","%_model._method_for_segment_sizeY()%")
				.setProperty("lineColor","128,0,0")
				.getObject();
		// Marker at the moving point (x, y), drawn with size by size.
		shape = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(),"shape")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","drawingPanel")
				.setProperty("x","x")
				.setProperty("y","y")
				.setProperty("sizeX","size")
				.setProperty("sizeY","size")
				.setProperty("fillColor","255,192,0")
				.getObject();
		// Second marker shares x with the first but uses y1 as its height, so it moves only
		// horizontally when y1 is constant.
		shape2 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(),"shape2")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","drawingPanel")
				.setProperty("x","x")
				.setProperty("y","y1")
				.setProperty("sizeX","size")
				.setProperty("sizeY","size")
				.setProperty("fillColor","255,192,0")
				.getObject();
		// Velocity arrow starting at (x, y) with components (vx, vy), both scaled by vcst; for
		// instance vx = 2, vy = 1 and vcst = 0.5 give a drawn arrow of (1, 0.5).
		arrow = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new org.colos.ejs.library.control.drawing2d.ControlArrow2D(),"arrow")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","drawingPanel")
				.setProperty("x","x")
				.setProperty("y","y")
				.setProperty("sizeX","vx")
				.setProperty("sizeY","vy")
				.setProperty("scalex","vcst")
				.setProperty("scaley","vcst")
				.setProperty("lineColor","128,0,255")
				.setProperty("fillColor","128,0,255")
				.getObject();
		// With sizeY fixed at 0, this arrow at the second marker shows only the horizontal
		// component vx scaled by vcst.
		arrow2 = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new org.colos.ejs.library.control.drawing2d.ControlArrow2D(),"arrow2")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","drawingPanel")
				.setProperty("x","x")
				.setProperty("y","y1")
				.setProperty("sizeX","vx")
				.setProperty("sizeY","0")
				.setProperty("scalex","vcst")
				.setProperty("scaley","vcst")
				.setProperty("lineColor","128,0,255")
				.setProperty("fillColor","128,0,255")
				.getObject();
		// The trace follows the second marker at (x, y1), keeping at most npt points with markers
		// of size psize; norepeat drops a point equal to the last one.
		trace = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"trace")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","drawingPanel")
				.setProperty("x","x")
				.setProperty("y","y1")
				.setProperty("maxpoints","npt")
				.setProperty("norepeat","true")
				.setProperty("connected","true")
				.setProperty("style","ELLIPSE")
				.setProperty("markersize","psize")
				.setProperty("secondaryColor","255,255,0")
				.getObject();
		// The label's vertical position comes from a model method while its x is left unset;
		// pixelSize makes its size count in screen pixels, and the text is passed through
		// translateString.
		text = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(),"text")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","drawingPanel")
				.setProperty("y","%_model._method_for_text_y()%")
				.setProperty("pixelSize","true")
				.setProperty("text",_simulation.translateString("View.text.text","\"x(t)=R cos(? t),V_{x}(t)=-R ? sin(? t) \""))
				.setProperty("font","Monospaced,PLAIN,18")
				.setProperty("elementposition","NORTH")
				.setProperty("lineColor","64,0,192")
				.setProperty("lineWidth","1.75")
				.getObject();
		// This segment has no x or y set, so it starts at the element's default position and spans
		// the vector (x, y).
		segment2 = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new org.colos.ejs.library.control.drawing2d.ControlSegment2D(),"segment2")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","drawingPanel")
				.setProperty("sizeX","x")
				.setProperty("sizeY","y")
				.setProperty("lineColor","192,0,255")
				.getObject();
		// The control strip sits at the south of the frame and holds the buttons panel and the
		// slider panel in a left-aligned flow.
		panel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"panel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","south")
				.setProperty("parent","drawingFrame")
				.setProperty("layout","FLOW:left,0,0")
				.setProperty("background","GRAY")
				.getObject();
		// The two buttons are placed side by side in a box layout with an etched red border.
		buttonsPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"buttonsPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","east")
				.setProperty("parent","panel")
				.setProperty("layout","HBOX")
				.setProperty("border","2,2,2,2")
				.setProperty("borderType","LOWERED_ETCHED")
				.setProperty("borderColor","192,0,0")
				.setProperty("borderPosition","BELOW_BOTTOM")
				.getObject();
		// The button's state follows _isPaused, which propagateValues pushes from the simulation;
		// the On state shows the play image and runs the model's actionOn method, the Off state
		// shows the pause image and runs actionOff.
		playPauseButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(),"playPauseButton")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","buttonsPanel")
				.setProperty("variable","_isPaused")
				.setProperty("size",_simulation.translateString("View.playPauseButton.size","\"80,35\""))
				.setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","\"_data/_data3/play.gif\""))
				.setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
				.setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","\"_data/_data3/pause.gif\""))
				.setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
				.getObject();
		// The reset button runs the model's reset action method; its image and size are passed
		// through translateString.
		resetButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"resetButton")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","buttonsPanel")
				.setProperty("image",_simulation.translateString("View.resetButton.image","\"_data/_data3/reset.gif\""))
				.setProperty("action","_model._method_for_resetButton_action()")
				.setProperty("size",_simulation.translateString("View.resetButton.size","\"80,35\""))
				.getObject();
		// Holds the frame-rate slider in the center of the control strip.
		panel2 = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"panel2")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","panel")
				.setProperty("layout","HBOX")
				.getObject();
		// The slider is bound to the int model field fps and limited to 1 through 50; while it is
		// dragged the model's dragaction method runs.
		sliderfps = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"sliderfps")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","panel2")
				.setProperty("variable","fps")
				.setProperty("minimum","1")
				.setProperty("maximum","50")
				.setProperty("format",_simulation.translateString("View.sliderfps.format","\"fps=0\""))
				.setProperty("dragaction","_model._method_for_sliderfps_dragaction()")
				.setProperty("foreground","WHITE")
				.getObject();
	}
	/**
	 * Restores the fixed properties set in createControl, leaving the properties bound to model
	 * variables alone, then sets every variable's flag back to true before the superclass reset.
	 */
	@Override
	public void reset() {
		// Elements
		getElement("drawingFrame")
				.setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\""))
				.setProperty("visible","true");
		getElement("drawingPanel")
				.setProperty("autoscaleX","false")
				.setProperty("autoscaleY","false")
				.setProperty("square","true")
				.setProperty("background","200,220,208");
		getElement("shape2D")
				.setProperty("lineColor","192,0,0")
				.setProperty("fillColor","null")
				.setProperty("lineWidth","1.75");
		getElement("segment")
				.setProperty("sizeX","0")
				.setProperty("lineColor","128,0,0");
		getElement("shape")
				.setProperty("fillColor","255,192,0");
		getElement("shape2")
				.setProperty("fillColor","255,192,0");
		getElement("arrow")
				.setProperty("lineColor","128,0,255")
				.setProperty("fillColor","128,0,255");
		getElement("arrow2")
				.setProperty("sizeY","0")
				.setProperty("lineColor","128,0,255")
				.setProperty("fillColor","128,0,255");
		getElement("trace")
				.setProperty("norepeat","true")
				.setProperty("connected","true")
				.setProperty("style","ELLIPSE")
				.setProperty("secondaryColor","255,255,0");
		getElement("text")
				.setProperty("pixelSize","true")
				.setProperty("text",_simulation.translateString("View.text.text","\"x(t)=R cos(? t),V_{x}(t)=-R ? sin(? t) \""))
				.setProperty("font","Monospaced,PLAIN,18")
				.setProperty("elementposition","NORTH")
				.setProperty("lineColor","64,0,192")
				.setProperty("lineWidth","1.75");
		getElement("segment2")
				.setProperty("lineColor","192,0,255");
		getElement("panel")
				.setProperty("background","GRAY");
		getElement("buttonsPanel")
				.setProperty("border","2,2,2,2")
				.setProperty("borderType","LOWERED_ETCHED")
				.setProperty("borderColor","192,0,0")
				.setProperty("borderPosition","BELOW_BOTTOM");
		getElement("playPauseButton")
				.setProperty("size",_simulation.translateString("View.playPauseButton.size","\"80,35\""))
				.setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","\"_data/_data3/play.gif\""))
				.setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","\"_data/_data3/pause.gif\""));
		getElement("resetButton")
				.setProperty("image",_simulation.translateString("View.resetButton.image","\"_data/_data3/reset.gif\""))
				.setProperty("size",_simulation.translateString("View.resetButton.size","\"80,35\""));
		getElement("panel2");
		getElement("sliderfps")
				.setProperty("minimum","1")
				.setProperty("maximum","50")
				.setProperty("format",_simulation.translateString("View.sliderfps.format","\"fps=0\""))
				.setProperty("foreground","WHITE");
		// Setting every flag to true lets the next propagateValues push all model values,
		// including ones that were blocked before the reset.
		__t_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__range_canBeChanged__ = true;
		__xmin_canBeChanged__ = true;
		__xmax_canBeChanged__ = true;
		__ymin_canBeChanged__ = true;
		__ymax_canBeChanged__ = true;
		__size_canBeChanged__ = true;
		__pi_canBeChanged__ = true;
		__stroke_canBeChanged__ = true;
		__npt_canBeChanged__ = true;
		__psize_canBeChanged__ = true;
		__fps_canBeChanged__ = true;
		__R_canBeChanged__ = true;
		__D_canBeChanged__ = true;
		__T_canBeChanged__ = true;
		__w_canBeChanged__ = true;
		__c_canBeChanged__ = true;
		__x_canBeChanged__ = true;
		__y_canBeChanged__ = true;
		__y1_canBeChanged__ = true;
		__v_canBeChanged__ = true;
		__vx_canBeChanged__ = true;
		__vy_canBeChanged__ = true;
		__vcst_canBeChanged__ = true;
		// The superclass reset runs last, after the elements have their fixed properties back and
		// the flags are cleared.
		super.reset();
	}
}
