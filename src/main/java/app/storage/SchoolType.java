/*
 * Lists the school variants; AppUtils.applyTheme and getLogo compare ParentApp.region against
 * these constants.
 */
package app.storage;

public enum SchoolType {
    CloudSchool(0),
    KiotaSchool(1),
    FVCA(2),
    AlmasiSchool(3),
    HillTop(4);

    SchoolType(int value) {}
}
