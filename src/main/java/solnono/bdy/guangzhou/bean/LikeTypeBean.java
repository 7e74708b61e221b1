package solnono.bdy.guangzhou.bean;

public class LikeTypeBean {
}
