/*
 * Declares an empty public class with no fields or methods.
 */
package com.me.kbz;

public class MusicPlayer {
}
