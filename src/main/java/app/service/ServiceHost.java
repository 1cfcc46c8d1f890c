/*
 * An empty class with no fields, constructors or methods declared.
 */
package app.service;

public class ServiceHost {
}
