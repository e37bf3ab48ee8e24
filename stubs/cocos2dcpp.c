/* Stand-in for the game's native library libcocos2dcpp.so: the native game is not part of this project. */
