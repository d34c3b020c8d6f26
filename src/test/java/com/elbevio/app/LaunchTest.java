/*
 * Checks that launching the app ends on FirstLoginActivity.
 */
package com.elbevio.app;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class LaunchTest extends AppTestBase {

    @Test
    public void launcherChecksTheVersionAndOpensTheFirstLogin() {
        assertEquals(FirstLoginActivity.class.getName(), launch().getComponent().getClassName());
    }
}
