/*
 * An empty Serializable class, so instances carry no state beyond their type.
 */
package com.elbevio.app.objects.app_info;

import java.io.Serializable;

public class Data implements Serializable {
}
