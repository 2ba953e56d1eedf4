/*
 * Response codes of a billing call; ERROR is the only one.
 */
package app.ui;

public enum ResponseCode {
    ERROR
}
