package app.binding.variables;

/**
 * The binding variable ids of the app: the one BR every *BindingImpl and the mappers use. Written by hand
 * (there is no binding compiler here): 0 is "_all", the names follow in alphabetical order.
 */
public class BR {
  public static final int _all = 0;

  public static final int finished = 1;

  public static final int hasRecord = 2;

  public static final int isAddRecord = 3;

  public static final int isEdit = 4;

  public static final int isEditing = 5;

  public static final int isEmpty = 6;

  public static final int isInput = 7;

  public static final int isLogin = 8;

  public static final int isNoRecordData = 9;

  public static final int isUricHigh = 10;

  public static final int isUricNormal = 11;

  public static final int showData = 12;

  public static final int showEmpty = 13;

  public static final int showLoading = 14;
}
