package solnono.bdy.guangzhou.aftersale;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The /me/ routes of the after-sale screens, as the first commit's me route file gives them. That
 * file compiles only once every me screen exists; until then a test hands the router these rows.
 */
final class MeRoutes {

    private MeRoutes() {
    }

    @SuppressWarnings("unchecked")
    static void add(String path, Class<?> activity) throws Exception {
        Field field = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        field.setAccessible(true);
        ((Map<String, RouteMeta>) field.get(null)).put(path,
                RouteMeta.build(RouteType.ACTIVITY, activity, path.toLowerCase(), "me", null, -1, -2147483648));
    }
}
