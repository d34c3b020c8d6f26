/*
 * An empty Serializable class, so instances carry no data.
 */
package com.elbevio.app.objects.get_floor_range;

import java.io.Serializable;

public class Status implements Serializable {
}
