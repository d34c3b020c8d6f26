/*
 * An empty class with no fields or methods, carrying no data.
 */
package com.elbevio.app.objects.logout;

public class GetLogOutResponse {
}
