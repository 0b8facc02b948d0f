/*
 * Groups four lists by kind: quizzes, draws, fantasy sports winners and knockout quiz winners.
 * Each list is stored and returned as given, without a copy, so changes made through a getter's
 * result show up in this object; any list left unset is null rather than empty.
 */
package in.interactive.luckystars.model;

import java.util.List;

public class Unclaimed {

    private List<QuizUnclaimed> quizzez;

    public List<QuizUnclaimed> getQuizzez() {
        return quizzez;
    }

    public void setQuizzez(List<QuizUnclaimed> quizzez) {
        this.quizzez = quizzez;
    }

    private List<FreebieDrawListResponseModel> draws;

    public List<FreebieDrawListResponseModel> getDraws() {
        return draws;
    }

    public void setDraws(List<FreebieDrawListResponseModel> draws) {
        this.draws = draws;
    }

    private List<FantasyWinnerInfoModel> fantasySports;

    public List<FantasyWinnerInfoModel> getFantasySports() {
        return fantasySports;
    }

    public void setFantasySports(List<FantasyWinnerInfoModel> fantasySports) {
        this.fantasySports = fantasySports;
    }

    private List<KnockoutQuizWinnerInfo> knockoutQuiz;

    public List<KnockoutQuizWinnerInfo> getKnockoutQuiz() {
        return knockoutQuiz;
    }

    public void setKnockoutQuiz(List<KnockoutQuizWinnerInfo> knockoutQuiz) {
        this.knockoutQuiz = knockoutQuiz;
    }
}
