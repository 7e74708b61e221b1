package solnono.bdy.guangzhou;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
  /**
   * Holds the custom permission name declared for push messages, which other components can
   * require or check against.
   */
  public static final class permission {
    public static final String JPUSH_MESSAGE="solnono.bdy.guangzhou.JPUSH_MESSAGE";
  }
}
