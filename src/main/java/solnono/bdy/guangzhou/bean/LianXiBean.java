package solnono.bdy.guangzhou.bean;

import solnono.bdy.guangzhou.base.request.Base;

public class LianXiBean extends Base {
}
