/*
 * An empty class with no fields or methods, carrying no data.
 */
package com.elbevio.app.objects.delete_account;

public class DeleteAccountResp {
}
