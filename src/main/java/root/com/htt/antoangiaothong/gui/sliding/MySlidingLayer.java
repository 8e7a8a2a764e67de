package root.com.htt.antoangiaothong.gui.sliding;

/**
 * Only the type of CauhoiActivity's unused mMenuIcon field; nothing creates one.
 */
public class MySlidingLayer {
}
