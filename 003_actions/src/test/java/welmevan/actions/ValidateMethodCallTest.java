/*
 * Runs ValidateMethodCall through AccessController.doPrivileged once with a policy-granted method
 * name and once with an ungranted one, checking pass versus refusal.
 */
package welmevan.actions;

import static org.junit.Assert.*;

import java.security.AccessControlException;
import java.security.AccessController;
import org.junit.Test;

/**
 * Runs with -Djava.security.policy=example.policy (see the pom), which grants "getStatus" only.
 */
public class ValidateMethodCallTest
{

    @Test
    public void grantedNamePasses() throws Exception
    {
        // A null result with no exception counts as the name being allowed.
        assertNull(AccessController.doPrivileged(new ValidateMethodCall("getStatus")));
    }

    @Test(expected = AccessControlException.class)
    public void otherNameIsRefused() throws Exception
    {
        // The test passes only if the AccessControlException propagates out of doPrivileged.
        AccessController.doPrivileged(new ValidateMethodCall("shutdown"));
    }

}
