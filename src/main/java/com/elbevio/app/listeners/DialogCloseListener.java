/*
 * One-method callback with no arguments, used to signal that something closed.
 */
package com.elbevio.app.listeners;

public interface DialogCloseListener {
    void onClose();
}
