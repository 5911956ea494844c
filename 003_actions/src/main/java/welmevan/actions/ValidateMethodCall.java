/*
 * Packages a method name as a privileged action whose run checks that the current access-control
 * context grants a ServerPermission of that name.
 */
package welmevan.actions;

import welmevan.permissions.ServerPermission;

import java.security.AccessController;
import java.security.PrivilegedExceptionAction;

public class ValidateMethodCall implements PrivilegedExceptionAction
{

    private String methodName;

    public ValidateMethodCall(String methodName)
    {
        this.methodName = methodName;
    }

    @Override
    public Object run()
    {
        // AccessControlException propagates when the permission is denied, so reaching the null
        // return means the check passed.
        AccessController.checkPermission(new ServerPermission(methodName));
        return null;
    }

}
