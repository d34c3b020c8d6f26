/*
 * An empty Serializable class with no fields or methods.
 */
package com.elbevio.app.objects.flat_project_details;

import java.io.Serializable;

public class Status implements Serializable {
}
