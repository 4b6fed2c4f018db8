package org.solvotro.finixview.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** Commands run through sh whose output is more than a pipe holds (64 KiB) on stdout and stderr. */
public class ShellUtilsTest {
    private static final String LONG_OUTPUT = "yes a | head -n 100000; yes b | head -n 100000 >&2";

    @Test(timeout = 20000)
    public void aCommandWithLongOutputEndsWithAllOfIt() {
        ShellUtils.CommandResult r = ShellUtils.execCmd(LONG_OUTPUT, false);
        assertEquals(0, r.result);
        assertEquals(100000, r.successMsg.length());
        assertEquals(100000, r.errorMsg.length());

        ShellUtils.CommandResult quiet = ShellUtils.execCmd(LONG_OUTPUT, false, false);
        assertEquals(0, quiet.result);
        assertNull(quiet.successMsg);
        assertNull(quiet.errorMsg);
    }
}
