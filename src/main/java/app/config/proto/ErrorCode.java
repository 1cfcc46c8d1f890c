/*
 * Failure kinds of a file group download, declared without wire numbers.
 */
package app.config.proto;

/** Why a file group download failed. */
public enum ErrorCode {
    UNKNOWN_ERROR,
    UNABLE_TO_CREATE_SYMLINK_STRUCTURE
}
