package org.colos.ejs.library.utils;

/** Stand-in for the simulation runtime's video-capture utility: no video capture here. */
public class VideoUtilClass {
}
