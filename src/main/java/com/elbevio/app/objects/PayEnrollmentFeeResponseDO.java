/*
 * Pairs a PayEnrollmentFeeDO payload with an InstructionsDO block, exposing neither through
 * accessors.
 */
package com.elbevio.app.objects;

public class PayEnrollmentFeeResponseDO {

    private PayEnrollmentFeeDO paydata;
    private InstructionsDO instruction;
}
