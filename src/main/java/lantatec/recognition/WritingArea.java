package lantatec.recognition;

/** The writing area of a recognition context. */
public class WritingArea {}
