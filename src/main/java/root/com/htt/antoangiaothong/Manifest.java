/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package root.com.htt.antoangiaothong;

public final class Manifest {

    public final static class permission {
        public static final String C2D_MESSAGE = "root.com.htt.antoangiaothong.permission.C2D_MESSAGE";
    }
}
