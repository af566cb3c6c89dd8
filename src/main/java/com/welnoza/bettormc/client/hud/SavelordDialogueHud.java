/*
 * Runs an animated character that appears near the top of the screen to speak a queue of dialogue
 * lines from the server, revealing each line like a typewriter. A five-state machine advances once
 * per world end-tick: AWAY, then ENTER for 15 ticks, then TALK while the current line reveals,
 * then IDLE until continueDialog is called. From IDLE it either starts the next queued line or
 * begins a 15-tick EXIT back to AWAY. update replaces the queue from a network payload, and render
 * draws the sprite with per-state motion plus the current text. One time counter, reset on each
 * state change, drives all of it.
 */
package com.welnoza.bettormc.client.hud;

import com.welnoza.bettormc.common.network.SavelordDialogueActionC2SPayload;
import com.welnoza.bettormc.common.util.ModUtil;
import com.welnoza.bettormc.common.util.SavelordDialogue;
import com.welnoza.bettormc.core.ModInit;
import com.welnoza.bettormc.core.ModSounds;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElement;
import net.minecraft.class_10799;
import net.minecraft.class_1109;
import net.minecraft.class_12101;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3414;
import net.minecraft.class_3532;
import net.minecraft.class_5481;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_9779;

import org.jspecify.annotations.Nullable;

public final class SavelordDialogueHud implements HudElement, ClientTickEvents.EndWorldTick {

    public static final SavelordDialogueHud INSTANCE = new SavelordDialogueHud();

    public static final class_2960 ID = ModInit.id("savelord_dialogue");
    private static final class_2960 SAVELORD_TEXTURE = ModInit.id("savelord");

    /**
     * Entries not yet shown; next pops from the front, so lines are spoken in payload order.
     */
    private final List<SavelordDialogue.Entry> queue = new ObjectArrayList<>();
    private final class_5819 random = class_5819.method_43047();
    private @Nullable DialogueText dialogueText;
    /**
     * Ticks since the current state began; render adds the partial tick to this for smooth motion.
     */
    private int time;
    private State state = State.AWAY;

    @Override
    public void render(class_332 ctx, class_9779 renderTickCounter) {
        if(this.state == State.AWAY)
            return;
        class_746 player = class_310.method_1551().field_1724;
        class_327 textRenderer = class_310.method_1551().field_1772;
        float tickProgress = renderTickCounter.method_60637(true);
        if(player == null)
            return;
        float time = this.time + tickProgress;
        if(this.dialogueText != null)
            this.dialogueText.render(ctx, textRenderer, tickProgress);
        ctx.method_51448().pushMatrix()
                .translate(ctx.method_51421() / 4f + 8, 16);
        switch (this.state) {
            case IDLE -> {
                ctx.method_51448().translate(0, class_3532.method_15374(time * 0.15f) * 1.5f);
            }
            case ENTER -> {
                // The offset is an eased value times 32 minus 32, so an ease that runs from 0 to 1
                // over the 15 ENTER ticks slides the sprite down from 32 pixels above its rest.
                ctx.method_51448().translate(0, class_12101.method_75044(time / 15) * 32 - 32);
            }
            case EXIT -> {
                ctx.method_51448().translate(0, class_12101.method_76336(time / 15) * -32);
            }
            case TALK -> {
                // zigZag results are mapped from 0..1 to a tilt between -0.25 and 0.25 radians and
                // to a scale between 0.85 and 1.15, which makes the sprite wobble while it speaks.
                ctx.method_51448()
                        .rotate(class_3532.method_37959(ModUtil.zigZag(time, 10, class_12101::method_75044, class_12101::method_76336), 0, 1, -0.25f, 0.25f))
                        .scale(class_3532.method_37959(ModUtil.zigZag(time, 5, class_12101::method_76353, class_12101::method_76353), 0, 1, 0.85f, 1.15f));
            }
        }
        ctx.method_52706(class_10799.field_56883, SAVELORD_TEXTURE, -8, -8, 16, 16);
        ctx.method_51448().popMatrix();
    }

    @Override
    public void onEndTick(class_638 world) {
        switch (this.state) {
            case ENTER -> {
                // The enter sound plays on the tick that sees time 1, which is the second tick
                // after update resets the counter. At 15 the machine hands over to TALK with time
                // reset.
                if(this.time == 1)
                    playSound(ModSounds.SAVELORD_ENTER, 1f);
                else if(this.time >= 15){
                    this.state = State.TALK;
                    this.time = 0;
                }
            }
            case EXIT -> {
                if(this.time == 1)
                    playSound(ModSounds.SAVELORD_EXIT, 1f);
                else if(this.time >= 15) {
                    this.state = State.AWAY;
                    this.time = 0;
                }
            }
            case TALK -> {
                tickDialogue();
            }
        }
        ++this.time;
    }

    private void tickDialogue() {
        // A talk sound plays every 5 ticks, with its pitch raised by a random amount of up to 0.1
        // above 1.
        if(this.time % 5 == 0)
            playSound(ModSounds.SAVELORD_TALK, 1 + this.random.method_43057() * 0.1f);
        // On the first TALK tick with no line, the next entry is pulled from the queue. After that
        // the line reveals 1.5 characters per tick, and IDLE begins once the previous progress has
        // reached the length; a 30-character line finishes on its 21st tick.
        if(this.dialogueText == null && !this.queue.isEmpty())
            this.dialogueText = next();
        else if(this.dialogueText != null && this.dialogueText.tick(1.5f)) {
            this.state = State.IDLE;
            this.time = 0;
        }
    }

    /**
     * Replaces any pending lines and drops the current one. From IDLE it goes straight to TALK and
     * from EXIT or AWAY it re-enters. In ENTER or TALK the state is kept, and the new queue is
     * used when TALK next needs a line.
     */
    public void update(List<SavelordDialogue.Entry> entries) {
        this.queue.clear();
        this.queue.addAll(entries);
        this.dialogueText = null;
        this.time = 0;
        switch (this.state) {
            case IDLE -> {
                this.state = State.TALK;
            }
            case EXIT, AWAY -> {
                this.state = State.ENTER;
            }
        }
    }

    /**
     * Returns true when the input had an effect. In IDLE it advances to the next line or starts
     * the exit, and during TALK it skips the rest of the reveal. In any other state, or in TALK
     * before a line exists, nothing changes and it returns false.
     */
    public boolean continueDialog() {
        if(this.state == State.IDLE) {
            if(this.queue.isEmpty()) {
                this.dialogueText = null;
                this.state = State.EXIT;
            } else {
                this.dialogueText = next();
                this.state = State.TALK;
            }
            this.time = 0;
            return true;
        } else if(this.state == State.TALK && this.dialogueText != null) {
            // Reveal the whole current line at once
            this.dialogueText.lastProgress = Integer.MAX_VALUE;
            // Setting both values keeps render's interpolation between them at the maximum, so the
            // next frame shows the whole line and the continue hint.
            this.dialogueText.progress = Integer.MAX_VALUE;
            this.state = State.IDLE;
            this.time = 0;
            return true;
        }
        return false;
    }

    private DialogueText next() {
        // A non-NONE action is sent to the server when its line starts, not when the line
        // finishes.
        SavelordDialogue.Entry entry = this.queue.removeFirst();
        if(entry.action() != SavelordDialogue.Action.NONE)
            ClientPlayNetworking.send(new SavelordDialogueActionC2SPayload(entry.action()));
        return new DialogueText(entry);
    }

    private static void playSound(class_3414 sound, float pitch) {
        class_310.method_1551().method_1483().method_4873(class_1109.method_4758(sound, pitch));
    }

    private SavelordDialogueHud() {}

    enum State {
        IDLE,
        ENTER,
        EXIT,
        TALK,
        AWAY
    }

    class DialogueText {
        final SavelordDialogue.Entry entry;
        final int length;
        float progress, lastProgress;

        DialogueText(SavelordDialogue.Entry entry) {
            this.entry = entry;
            // The length counts characters of the unwrapped text, while render spends the revealed
            // count across the wrapped lines.
            this.length = entry.text().getString().length();
        }

        boolean tick(float increment) {
            this.lastProgress = this.progress;
            this.progress += increment;
            // The check uses the value from before this increment, so one more tick passes after
            // progress first reaches the length.
            return this.lastProgress >= this.length;
        }

        void render(class_332 ctx, class_327 textRenderer, float tickProgress) {
            // The text is wrapped again each frame to half the screen width minus 24 pixels.
            List<class_5481> lines = textRenderer.method_1728(this.entry.text(), ctx.method_51421() / 2 - 24);
            // The revealed count is interpolated by partial tick between the last two progress
            // values and then spent line by line. With lines of 12 and 8 characters and 15
            // revealed, the first line is drawn whole, the second shows 3, and the loop returns
            // early.
            int visibleChars = (int) class_3532.method_16439(tickProgress, this.lastProgress, this.progress);
            for(int i = 0; i < lines.size(); i++) {
                String text = ModUtil.toString(lines.get(i));
                ctx.method_51433(textRenderer, text.substring(0, Math.min(text.length(), visibleChars)), ctx.method_51421() / 4 + 24, i * 10 + 3, -1, true);
                visibleChars -= text.length();
                if (visibleChars < 0)
                    return;
            }
            // The continue hint appears only once every wrapped line is fully revealed. It sits
            // below the last line, centred on screen, and names the key bound to a client option.
            if(visibleChars >= 0) {
                class_2561 continueActionText = class_2561.method_43469("dialogue.savelord.continue_action", class_2561.method_43472(class_310.method_1551().field_1690.field_1831.method_1431()));
                ctx.method_51439(textRenderer, continueActionText, (ctx.method_51421() - textRenderer.method_27525(continueActionText)) / 2, lines.size() * 10 + 3, -1123767, true);
            }
        }
    }

}
