/* Stand-in for the game's native library libmegjb.so: it only loads; nothing in it is called. */
