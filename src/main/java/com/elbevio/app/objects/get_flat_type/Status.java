/*
 * An empty Serializable class with no fields or methods.
 */
package com.elbevio.app.objects.get_flat_type;

import java.io.Serializable;

public class Status implements Serializable {
}
