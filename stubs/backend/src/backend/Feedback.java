package backend;

/**
 * Part of the travel back end's stand-in (see EnvironmentServer): the feedback form (POST /s/feedback, a form body:
 * username, the email; realname; body, the text; rating, consent ...). The feedback taken is printed in the start
 * command's output ("Back end: feedback from EMAIL: TEXT") and answered with an empty body, which is what the app reads
 * as sent (any text in the answer is its failure). A form without an email or a text is not taken: 400.
 */
final class Feedback {

    private Feedback() {
    }

    static void register() {
        EnvironmentServer.route("POST", "/s/feedback", Feedback::feedback);
    }

    private static EnvironmentServer.Answer feedback(EnvironmentServer.Request request) {
        String email = request.param("username", null);
        String text = request.param("body", null);
        if (email == null || text == null) {
            return EnvironmentServer.Answer.status(400, null);
        }
        System.out.println("Back end: feedback from " + email + ": " + text);
        return EnvironmentServer.Answer.text("text/plain; charset=utf-8", "");
    }
}
