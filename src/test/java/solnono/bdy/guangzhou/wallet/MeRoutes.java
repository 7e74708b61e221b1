package solnono.bdy.guangzhou.wallet;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Gives the router the /me/ routes of the screens a test follows, in the form of the me route
 * group, which stays out of the build until every screen it names exists.
 */
public final class MeRoutes {

    private MeRoutes() {
    }

    @SuppressWarnings("unchecked")
    public static void add(Class<?>... screens) throws Exception {
        Field field = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        field.setAccessible(true);
        Map<String, RouteMeta> routes = (Map<String, RouteMeta>) field.get(null);
        for (Class<?> screen : screens) {
            String path = "/me/" + screen.getSimpleName();
            routes.put(path, RouteMeta.build(RouteType.ACTIVITY, screen, path.toLowerCase(), "me", null, -1,
                    Integer.MIN_VALUE));
        }
    }
}
