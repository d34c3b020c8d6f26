/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.elbevio.app.objects;

public class ProjectCategoryImage {
}
