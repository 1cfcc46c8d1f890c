package com.google.mlkit.vision.digitalink;

/** The writing area of a recognition context. */
public class WritingArea {}
