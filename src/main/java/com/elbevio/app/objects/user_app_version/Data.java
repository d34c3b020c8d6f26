/*
 * Empty Serializable type with no fields, so an instance carries no values.
 */
package com.elbevio.app.objects.user_app_version;

import java.io.Serializable;

public class Data implements Serializable {
}
