package solnono.bdy.guangzhou.bean;

import solnono.bdy.guangzhou.base.request.Base;

public class UseCouPonBean extends Base {
}
