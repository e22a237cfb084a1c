package data;

/**
 * The god keys matched against ItemTable.sType, indexed by grid position in GodGridAdapter's order.
 */
public class GodIds {

    public static String[] ids = {"ganesh", "shiv", "krishna", "ram", "hanuman", "durga"};
}
