/*
 * Declares an empty public class with no members or behavior.
 */
package app.store.core

class Placeholder
