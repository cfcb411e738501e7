/*
 * Hands out CommentDiffListMapper instances that share one injected row factory; each mapper gets
 * the long-press handler passed to create.
 */
package com.valrevio.trainingpeaks.workoutcomments;

import javax.inject.Inject;

/**
 * Builds a CommentDiffListMapper whose new rows get the given long-press handler.
 */
public final class CommentDiffListMapperFactory {
    private final CommentViewModelFactory commentViewModelFactory;

    @Inject
    public CommentDiffListMapperFactory(CommentViewModelFactory commentViewModelFactory) {
        this.commentViewModelFactory = commentViewModelFactory;
    }

    public CommentDiffListMapper create(LongPressCommentHandler longPressCommentHandler) {
        return new CommentDiffListMapper(commentViewModelFactory, longPressCommentHandler);
    }
}
