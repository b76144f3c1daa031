// Replaces the missing library ru.sollenix.vocaberry: the user's data kept by UserDataRepository.
package ru.sollenix.vocaberry.domain.userdata;

public class VbUserData {

    private final VbVocalRange vocalRange;

    public VbUserData(VbVocalRange vocalRange) {
        this.vocalRange = vocalRange;
    }

    public VbVocalRange getVocalRange() {
        return vocalRange;
    }
}
