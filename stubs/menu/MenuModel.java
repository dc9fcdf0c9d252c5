package menu;

/** Stands in for a menu model; used as a handler token. */
public class MenuModel {
}
