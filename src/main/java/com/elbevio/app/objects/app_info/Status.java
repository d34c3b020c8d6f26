/*
 * An empty Serializable class with no fields, so instances carry no state.
 */
package com.elbevio.app.objects.app_info;

import java.io.Serializable;

public class Status implements Serializable {
}
