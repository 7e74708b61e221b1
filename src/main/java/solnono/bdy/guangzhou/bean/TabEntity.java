package solnono.bdy.guangzhou.bean;

public class TabEntity {
}
