package air.com.eeadd.cl.gxy;

/**
 * Print the version-code of the current APK
 */
public class GetVersionCode
{
    /**
     * The printed value is hard-coded here and must be edited by hand with each release.
     */
    static public void main(String[] argv)
    {
        System.out.println("1.2.1");
    }
}
