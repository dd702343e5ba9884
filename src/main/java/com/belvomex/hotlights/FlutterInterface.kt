/*
 * Declares the hook through which an activity registers native views with a Flutter engine.
 */
package com.belvomex.hotlights

import io.flutter.embedding.engine.FlutterEngine

interface FlutterInterface  {
    fun configureFlutterEngine(flutterEngine: FlutterEngine)
}
