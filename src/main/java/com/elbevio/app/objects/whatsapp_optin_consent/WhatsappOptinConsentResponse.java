/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com.elbevio.app.objects.whatsapp_optin_consent;

public class WhatsappOptinConsentResponse {
}
