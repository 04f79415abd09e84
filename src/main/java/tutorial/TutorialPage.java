package tutorial;

/**
 * One page of the onboarding tutorial, named after its screen ("tela1", "tela2").
 */
public final class TutorialPage {
    public final String name;

    public TutorialPage(String name) {
        this.name = name;
    }
}
