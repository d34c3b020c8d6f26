/*
 * Holds registration form data as public String fields with no accessors. Every field starts null,
 * and any code can assign to it directly.
 */
package com.elbevio.app.objects;

public class RegistrationDO {
    public String current_address, permanent_address, father_husband_name, first_name, alt_mobile, mobile, device_id, emailid, dob, pan_no, rank, force_document, forcename, forcenumber, flat_location, location1, location2, flattype_id, whatsapp;

}
