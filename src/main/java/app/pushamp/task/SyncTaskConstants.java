/*
 * Declares no fields or methods; it is an empty class in this package.
 */
package app.pushamp.task;

public class SyncTaskConstants {
}
