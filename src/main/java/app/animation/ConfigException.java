/*
 * A checked exception whose only state is its message.
 */
package app.animation;

/**
 * A remote configuration value could not be fetched or was missing.
 */
public final class ConfigException extends Exception {
    public ConfigException(String message) {
        super(message);
    }
}
