/*
 * An empty Serializable class, carrying no state beyond its type.
 */
package com.elbevio.app.objects.get_flat_interior;

import java.io.Serializable;

public class Status implements Serializable {
}
