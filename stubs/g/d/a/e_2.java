// Stand-in for XXPermissions' permission callback (not served by any registry): a(granted, all)
// and b(denied, never).
package g.d.a;

import java.util.List;

public interface e_2 {

    void a(List<String> permissions, boolean all);

    void b(List<String> permissions, boolean never);
}
