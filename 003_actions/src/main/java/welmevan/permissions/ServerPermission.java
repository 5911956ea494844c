package welmevan.permissions;

import java.security.BasicPermission;

/**
 * Named permission to call a server method. A policy file grants it by method name, e.g.
 * permission welmevan.permissions.ServerPermission "getStatus";
 */
public class ServerPermission extends BasicPermission
{

    public ServerPermission(String name)
    {
        super(name);
    }

    public ServerPermission(String name, String actions)
    {
        super(name, actions);
    }

}
