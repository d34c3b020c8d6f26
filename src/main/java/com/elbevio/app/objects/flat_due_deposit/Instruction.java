/*
 * An empty Serializable class with no fields or methods.
 */
package com.elbevio.app.objects.flat_due_deposit;

import java.io.Serializable;

public class Instruction implements Serializable {
}
