/*
 * Same shape as DialogCloseListener but a separate type, so implementations aren't
 * interchangeable.
 */
package com.elbevio.app.listeners;

public interface DialogCloseListner {
    public void onClose();
}
