/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com.elbevio.app.objects.whatsapp_verified_list;

public class WhatsAppVerifiedListResponse {
}
